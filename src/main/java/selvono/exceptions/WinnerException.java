/*
 * Checked exception with an optional detail message; callers must catch or declare it.
 */
package selvono.exceptions;

public class WinnerException extends Exception{
	
	public WinnerException() {
		
	}
	
	public WinnerException(String message) {
		super(message);
	}

}
