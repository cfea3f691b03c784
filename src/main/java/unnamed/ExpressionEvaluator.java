package unnamed;

import java.util.StringTokenizer;

public class ExpressionEvaluator {

  public static long evaluate( String expression ) {
    StringTokenizer tokenizer = new StringTokenizer( expression );
    if( tokenizer.countTokens() == 1 ) {
      return Long.valueOf( tokenizer.nextToken() );
    }
    if( tokenizer.countTokens() == 3 ) {
      long operand1 = Long.valueOf( tokenizer.nextToken() );
      String operator = tokenizer.nextToken();
      long operand2 = Long.valueOf( tokenizer.nextToken() );
      if( operator.equals( "+" ) ) {
        return operand1 + operand2;
      }
      if( operator.equals( "-" ) ) {
        return operand1 - operand2;
      }
      if( operator.equals( "*" ) ) {
        return operand1 * operand2;
      }
      if( operator.equals( "/" ) ) {
        return operand1 / operand2;
      }
      if( operator.equals( "%" ) ) {
        return operand1 % operand2;
      }
      if( operator.equals( "^" ) ) {
        return operand1 ^ operand2;
      }
    }
    throw new IllegalArgumentException( StringDecoder.decode("") + expression );
  }
}
