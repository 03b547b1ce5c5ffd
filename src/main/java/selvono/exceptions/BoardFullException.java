/*
 * Checked exception, built bare or with a detail message handed to Exception.
 */
package selvono.exceptions;

public class BoardFullException extends Exception{
	
	public BoardFullException() {
		
	}
	
	public BoardFullException(String message) {
		super(message);
	}

}
