package net.brareria.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import can.vivaafrica.can2017.R;

/**
 * Shows a simple alert with an OK button that closes it.
 */
public class AlertDialogManager {

	/**
	 * A null status shows no icon; true shows the success icon and false the fail icon.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		if (status != null) {
			alertDialog.setIcon(status ? R.drawable.success : R.drawable.fail);
		}
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		alertDialog.show();
	}
}
