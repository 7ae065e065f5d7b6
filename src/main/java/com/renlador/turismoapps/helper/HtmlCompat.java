package com.renlador.turismoapps.helper;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlCompat {

    public static Spanned fromHtml(String html) {
        Spanned result;

        // From API 24 the two-argument overload is used. Html.FROM_HTML_MODE_LEGACY gives the same
        // result as the one-argument call below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }

        return result;
    }

}
