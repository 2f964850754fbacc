/*
 * Callback invoked when the user confirms a dialog.
 */
package com.fentera.support.pay;

public interface DialogListener {
	public void confirm();
}
