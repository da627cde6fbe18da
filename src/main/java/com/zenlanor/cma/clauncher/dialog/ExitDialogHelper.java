/*
 * Builds an exit dialog sized from the screen width, shows it, and reports the show event to
 * StatisticsReporter. Each of its two text buttons gets a listener holding the dialog and the
 * context. Both listeners dismiss the dialog first; one then finishes the hosting activity, the
 * other opens a market search for themes. The quit listener casts the context to Activity, so
 * callers must pass an Activity.
 */
package com.zenlanor.cma.clauncher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.stats.StatisticsReporter;

import theme.samsung.galaxy.j2.R;

public final class ExitDialogHelper {

    public static void showExitDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View contentView = View.inflate(context, R.layout.exit_dialog, null);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        ImageView iv_background = contentView.findViewById(R.id.iv_background);
        TextView tv_quit = contentView.findViewById(R.id.bt_quit);
        TextView tv_get_more_theme = contentView.findViewById(R.id.bt_get_more_theme);

        ViewGroup.LayoutParams params = iv_background.getLayoutParams();
        // The background image is half as tall as the dialog is wide: a screenWidth of 1080 gives
        // 1047.6, cast to 1047, then divided to 523.
        params.height = (int) (screenWidth * 0.97f) / 2;
        tv_quit.setOnClickListener(new QuitClickListener(dialog, context));
        tv_get_more_theme.setOnClickListener(new MoreThemeClickListener(dialog, context));

        // The content view and window size are applied only after show(), making the window a
        // square of 97% of the screen width on each side.
        dialog.show();
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (screenWidth * 0.97f);
        lp.height = (int) (screenWidth * 0.97f);
        window.setAttributes(lp);

        StatisticsReporter.report("more_dialog_new", "show", context.getPackageName());
    }

    static final class QuitClickListener implements View.OnClickListener {
        private final AlertDialog mDialog;
        private final Context mContext;

        QuitClickListener(AlertDialog dialog, Context context) {
            mDialog = dialog;
            mContext = context;
        }

        @Override
        public void onClick(View v) {
            // The dialog is closed before its owning activity finishes.
            mDialog.dismiss();
            ((Activity) mContext).finish();
        }
    }

    static final class MoreThemeClickListener implements View.OnClickListener {
        private final AlertDialog mDialog;
        private final Context mContext;

        MoreThemeClickListener(AlertDialog dialog, Context context) {
            mDialog = dialog;
            mContext = context;
        }

        @Override
        public void onClick(View v) {
            mDialog.dismiss();
            // With no app handling the market scheme, startActivity throws
            // ActivityNotFoundException.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=theme")));
        }
    }
}
