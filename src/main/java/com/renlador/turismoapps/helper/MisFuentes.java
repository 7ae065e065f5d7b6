/*
 * Maps a short font key to a Typeface loaded from the fonts in the app's assets folder. Each call
 * to getTypeFace creates a new Typeface from the asset file and stores it in that key's static
 * field and in the shared typeface field, then returns it.
 */
package com.renlador.turismoapps.helper;

import android.content.Context;
import android.graphics.Typeface;

public class MisFuentes {

    /**
     * Holds the font returned by the most recent call, whatever its key was.
     */
    private static Typeface typeface = null;

    private static Typeface santana = null;
    private static Typeface santanaBold = null;
    private static Typeface caviar = null;
    private static Typeface caviarBold = null;
    private static Typeface open = null;
    private static Typeface openBold = null;
    private static Typeface openLight = null;
    private static Typeface openIta = null;


    /**
     * The string switch matches the key exactly and is case-sensitive, and a null key throws a
     * NullPointerException. Any unknown key, such as "bold", falls to the default and returns
     * Caviar Dreams, the same font as "caviar".
     */
    public static Typeface getTypeFace(Context context, String font) {

        switch (font) {
            case "santana":
                // Paths are relative to the assets root, so if a file is missing under this path,
                // loading the font fails.
                santana = Typeface.createFromAsset(context.getAssets(), "font/Santana.ttf");
                typeface = santana;
                break;
            case "santanaBold":
                santanaBold = Typeface.createFromAsset(context.getAssets(), "font/Santana-Bold.ttf");
                typeface = santanaBold;
                break;
            case "caviar":
                caviar = Typeface.createFromAsset(context.getAssets(), "font/CaviarDreams.ttf");
                typeface = caviar;
                break;
            case "caviarBold":
                caviarBold = Typeface.createFromAsset(context.getAssets(), "font/CaviarDreams_Bold.ttf");
                typeface = caviarBold;
                break;
            case "open":
                open = Typeface.createFromAsset(context.getAssets(), "font/OpenSans-Regular.ttf");
                typeface = open;
                break;
            case "openBold":
                openBold = Typeface.createFromAsset(context.getAssets(), "font/OpenSans-Bold.ttf");
                typeface = openBold;
                break;
            case "openIta":
                openIta = Typeface.createFromAsset(context.getAssets(), "font/OpenSans-Italic.ttf");
                typeface = openIta;
                break;
            case "openLight":
                openLight = Typeface.createFromAsset(context.getAssets(), "font/OpenSans-Light.ttf");
                typeface = openLight;
                break;
            // The default repeats the "caviar" case, so a mistyped key still yields a usable font
            // instead of null.
            default:
                caviar = Typeface.createFromAsset(context.getAssets(), "font/CaviarDreams.ttf");
                typeface = caviar;
        }

        return typeface;
    }

}
