/*
 * Static helpers for markup text: replacing spaces outside angle brackets, wrapping and stripping
 * strings, building a tag from a path and optional size, testing whether a position lies between
 * delimiter pairs, closing unclosed tags and cutting markup to a visible length. truncateMarkup
 * hands its cut text to closeOpenTags, and fileToText and removeSpaces end in buildTag.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MarkupText
{

    public static String replaceTopLevelSpaces(String text)
    {
        // Tracks the depth of open angle brackets, and only spaces at depth zero are replaced. In
        // "a <b c>" the first space changes and the one inside the tag stays. A stray '>' drives
        // the depth below zero and leaves later spaces untouched.
        int counter = 0;
        for (int i = 0, n = text.length(); i < n; i++)
        {
            char character = text.charAt(i);

            if (character == '<')
            {
                counter++;
            }

            if (character == '>')
            {
                counter--;
            }

            if (character == ' ' && counter == 0)
            {
                text = text.substring(0, i) + Strings.decrypt("")
                        + text.substring(i + 1);
                // Refreshing n and skipping past the inserted text keeps the loop from rescanning
                // the replacement.
                n = text.length();
                i += Strings.decrypt("").length() - 1;
            }
        }

        return text;
    }

    public static String quoteTrimmed(String text)
    {
        // Null passes through as null instead of reaching stripAll.
        if(text==null)
            return null;

        text = MarkupText.stripAll(text);

        return(Strings.decrypt("")+text+Strings.decrypt(""));
    }

    public static String stripAll(String input)
    {
        return StringUtils.removeAll(StringUtils.removeAll(input, Strings.decrypt("")), Strings.decrypt(""));
    }

    public static String buildTag(String path, int width, int height)
    {
        if(path==null)
            throw(new NullPointerException(Strings.decrypt("")));

        StringBuffer buffer = new StringBuffer();
        buffer.append(Strings.decrypt(""));

        buffer.append(FileUrlUtils.normalizePath(path)+"\"");
        // A width or height of -1 leaves that part out of the tag.
        if(width!=-1)
            buffer.append(Strings.decrypt("") + width + "'");
        if(height!=-1)
            buffer.append(Strings.decrypt("")+height+"'");

        buffer.append(Strings.decrypt(""));

        String output = buffer.toString();

        return(output);
    }

    public static String hashText(String input)
    {
        input = EmailUtils.wrapAddresses(TagUtils.escapeTags(input));

        return(input);
    }

    public static boolean isInsideTag(String document, int position)
    {
        return hasDelimiters(document, position, Strings.decrypt(""), Strings.decrypt(""));
    }

    public static boolean needsEscape(String document, int position)
    {
        // True when the position falls inside any one of an entity, angle brackets, a tag or
        // quotes.
        return (
                HtmlUtil.isInsideEntity(document, position) || MarkupText.isInsideAngles(document, position)
                || MarkupText.isInsideTag(document, position) || MarkupText.isInsideQuotes(document, position));
    }

    public static boolean isInsideQuotes(String document, int position) {
        return hasDelimiters(document, position, Strings.decrypt(""), Strings.decrypt(""));
    }

    public static boolean isInsideAngles(String document, int position) {
        return hasDelimiters(document, position, "<", ">");
    }

    public static String fileToText(File file)
    {
        return removeSpaces(file.toString());
    }

    public static String removeSpaces(String input)
    {
        return buildTag(StringUtils.replace(input, " ", Strings.decrypt("")), -1, -1);
    }

    public static String closeOpenTags(String input)
    {
        try
        {
            //keep track of all open html tags
            List<String> tags = new ArrayList<String>();

            String tag = "";
            //are we inside the tag
            boolean inside = false;

            int offset=0;
            while(offset<input.length())
            {
                char character = input.charAt(offset++);

                //watch for start of next tag
                if(character=='<')
                {
                    tag = "";
                    inside = true;
                }
                else
                {
                    if (character == '>')
                    {
                        inside = false;

                        //discard any attributes
                        if(tag.indexOf(" ")!=-1)
                            tag = tag.substring(0, tag.indexOf(" "));

                        if (tag.startsWith("/"))
                        {
                            // A closing tag removes the first matching entry, which is the most
                            // recently opened one. A closing tag with no open match is only
                            // logged.
                            if (tags.indexOf(tag.substring(1)) != -1)
                            {
                                tags.remove(tags.indexOf(tag.substring(1)));
                            }
                            else
                            {
                                Log2.print(Strings.decrypt("") + tag);
                            }
                        }
                        else
                        {
                            // New tags go to the front, so the closing text appended below runs
                            // innermost first: "<b><i>x" gets i closed before b.
                            tags.add(0, tag);
                        }
                    }
                    else if(inside)
                        tag+=character;

                }
            }

            for(String openTag: tags)
                input += (Strings.decrypt("") + openTag + ">");

            return(input);
        }
        catch(Exception e)
        {
            System.err.println(Strings.decrypt("") + input + ")");

            e.printStackTrace();
        }

        return(input);
    }

    public static String truncateMarkup(String html, int maxLength, String marker){
        try
        {
            // Text no longer than maxLength, or a maxLength of zero or less, comes back unchanged.
            if(html.length()>maxLength && maxLength>0)
            {
                int count = 0;

                int size = 0;

                int existingTags = 0;

                for(int n = html.length(); ;)
                {
                    // Markup characters are not counted, so the text can run out first:
                    // "<b>ab</b>" with maxLength 3 has only 2 visible characters and comes back
                    // whole.
                    if(count>=n)
                        return(html);
                    else
                    {

                        char character = html.charAt(count++);

                        if(character=='<')
                        {
                            existingTags = 1;//we are inside a tag
                        }
                        else if(character=='&')
                        {
                            // skip the entity up to its terminating ';'
                            int entityEnd = html.indexOf(";", count);
                            // An entity counts as one visible character, since count jumps past
                            // its ';'.
                            if(entityEnd != -1)
                                count = entityEnd+1;
                        }


                        // Characters from '<' through '>' are not counted, because the flag is set
                        // before counting and cleared after. For "<b>hello</b>" with maxLength 3,
                        // counting stops after "hel" with count 6, so "<b>hel" plus the marker
                        // goes to closeOpenTags.
                        if(existingTags==0)
                            size++; //add to length

                        if(character=='>')
                            existingTags = 0;

                        if(size>=maxLength)
                            break;
                    }
                }


                html = closeOpenTags(html.substring(0, count)+marker);
            }

            return(html);
        }
        catch(Exception e)
        {
            System.err.println(Strings.decrypt("") + html + ")");

            e.printStackTrace();
        }

        return(html);
    }


    private static boolean hasDelimiters(String value, int index, String escapeStart, String escapeEnd)
    {
        // True only when a start delimiter occurs at or before index and an end delimiter at or
        // after it. The nearest start before index must not come earlier than the nearest end
        // before it, and the next start must not come before the next end. In "a<b>c", index 2 is
        // inside, but index 4 is not, since no '>' follows. An empty start delimiter gives false.
        return (!escapeStart.isEmpty() && value.lastIndexOf(escapeStart, index) != -1 && value.indexOf(escapeEnd, index) != -1)
                && (value.lastIndexOf(escapeEnd, index) == -1 || value.lastIndexOf(escapeStart, index) >= value.lastIndexOf(escapeEnd, index))
                && (value.indexOf(escapeStart, index) == -1 || value.indexOf(escapeStart, index) >= value.indexOf(escapeEnd, index));
    }
}
