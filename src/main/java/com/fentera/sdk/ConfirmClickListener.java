/*
 * Confirm handler for the privilege-code dialog: looks up the typed code's group in RegistCode,
 * rejects unknown or already-claimed codes, otherwise records the group as used and reports the
 * group index as the success info; every path clears bDialogShow and dismisses.
 */
package com.fentera.sdk;

import android.content.DialogInterface;
import android.os.Handler;

class ConfirmClickListener implements DialogInterface.OnClickListener {
final Handler outer;

ConfirmClickListener(Handler outer) {
this.outer = outer;
}

@Override
public void onClick(DialogInterface dialog, int which) {
String code = RegistCode.editView.getText().toString();
int group = RegistCode.getCodeGroup(code);
if (group < 0) {
RegistCode._listener.notify(false, "特权码无效");
RegistCode.bDialogShow = false;
dialog.dismiss();
} else if (RegistCode.isUsed(RegistCode._activity, code)) {
RegistCode._listener.notify(false, "你已领取该奖励");
RegistCode.bDialogShow = false;
dialog.dismiss();
} else {
RegistCode.save(group);
RegistCode._listener.notify(true, "" + group);
RegistCode.bDialogShow = false;
dialog.dismiss();
}
}
};
