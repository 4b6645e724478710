/*
 * Dismiss listener that reopens LauncherAcivity with FLAG_ACTIVITY_CLEAR_TOP, which clears
 * activities above an existing launcher instance. It passes SHAREDPREFERENCES_NAME_GLOBAL_MODE =
 * -3 in the extras for the launcher to read.
 */
package com.talnerix.model.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.talnerix.mtoken.LauncherAcivity;

final class RestartLauncherOnDismiss implements DialogInterface.OnDismissListener {
    final Context context;

    RestartLauncherOnDismiss(Context context) {
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intent launchIntent = new Intent(context, LauncherAcivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putInt("SHAREDPREFERENCES_NAME_GLOBAL_MODE", -3);
        launchIntent.putExtras(bundle);
        context.startActivity(launchIntent);
    }
}
