/*
 * Cancel handler for the privilege-code dialog: clears RegistCode.bDialogShow so a new dialog may
 * open, then dismisses it.
 */
package com.fentera.sdk;

import android.content.DialogInterface;
import android.os.Handler;

class CancelClickListener implements DialogInterface.OnClickListener {

final Handler outer;

CancelClickListener(Handler outer) {
this.outer = outer;
}

@Override
public void onClick(DialogInterface dialog, int which) {
RegistCode.bDialogShow = false;
dialog.dismiss();
}
};
