/*
 * Subclass of IOException, so any handler catching IOException also catches it; message optional.
 */
package selvono.exceptions;

import java.io.IOException;

public class NetFailureException extends IOException{
	
	public NetFailureException() {
		
	}
	
	public NetFailureException(String message) {
		super(message);
	}
}
