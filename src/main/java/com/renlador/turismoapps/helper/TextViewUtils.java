/*
 * Two small helpers. One applies a font from the assets folder to a TextView. The other reads a
 * raw resource into a String.
 */
package com.renlador.turismoapps.helper;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import com.renlador.turismoapps.database.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TextViewUtils {

    /**
     * Cambiar el tipo de tipografia del TextView
     * @param assetManager
     * @param textView
     * @param nombreFuente
     */
    public static void setFontType(AssetManager assetManager, TextView textView, String nombreFuente){
        // Font files are expected under assets/font, so nombreFuente must include the file
        // extension, for example "x.ttf" becomes "font/x.ttf".
        String path = "font/" + nombreFuente;
        Typeface tf = Typeface.createFromAsset(assetManager, path);
        textView.setTypeface(tf);
    }

    /**
     * Leer el txt ubicado en el raw
     * @param idRawFile
     * @return
     */
    public static String readTxt(int idRawFile){
        InputStream inputStream = App.getContext().getResources().openRawResource(idRawFile);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // Reads one byte per call until read returns -1 at the end of the stream, copying each
            // byte into the buffer.
            int i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            // On an IOException the bytes copied so far are still returned, so the caller may
            // receive partial text rather than an error.
            e.printStackTrace();
        }

        // toString decodes the bytes with the platform default charset.
        return byteArrayOutputStream.toString();
    }
}
