// Stand-in for JFlashPlayer: thrown for a file that is not a Flash movie.
package jflashplayer;

public class JFlashInvalidFlashException extends RuntimeException {
}
