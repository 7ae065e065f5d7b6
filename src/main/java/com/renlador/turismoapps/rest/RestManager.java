/*
 * Drives the sync with the server through asynchronous Retrofit calls whose results are handled in
 * callbacks. Each request sends a stored last-update time as a decimal string. The languages
 * response is saved at once with saveToDB; the seven responses in consultarServicioRest go to
 * ConfigSingleton setters after the table counter is reset. Image and audio downloads stream the
 * body into a file whose path archivoDestino checks against the getBaseImg folder. Failures are
 * only logged.
 */
package com.renlador.turismoapps.rest;

import android.util.Log;

import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.pojos.List_Guia;
import com.renlador.turismoapps.pojos.List_GuiaDetalle;
import com.renlador.turismoapps.pojos.List_GuiaSaberMas;
import com.renlador.turismoapps.pojos.List_GuiaSaberMasDetalle;
import com.renlador.turismoapps.pojos.List_Idioma;
import com.renlador.turismoapps.pojos.List_Menu;
import com.renlador.turismoapps.pojos.List_Parametros;
import com.renlador.turismoapps.pojos.List_Poi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestManager {

    private static final String TAG = RestManager.class.getName();

    /**
     * Resolves fileName against the getBaseImg prefix and refuses any result outside the folder it
     * denotes. The two strings are joined without a separator and canonicalized, which resolves
     * ".." and symbolic links. An empty base means the working directory, a base ending in a
     * separator is the folder itself, and any other base is a file-name prefix whose parent is the
     * folder. Example: base "/data/img/" with "a.png" gives /data/img/a.png, accepted; with "../x"
     * it gives /data/x, rejected.
     */
    private static File archivoDestino(String fileName) throws IOException {
        String base = ConfigSingleton.getInstancia().getBaseImg();
        File destino = new File(base + fileName).getCanonicalFile();
        File carpeta = (base.isEmpty() || base.endsWith("/") || base.endsWith(File.separator))
                ? new File(base.isEmpty() ? "." : base)
                : new File(base).getAbsoluteFile().getParentFile();
        String rutaCarpeta = carpeta.getCanonicalPath();
        // The trailing separator makes the prefix test match whole directory names; without it,
        // /data/img would also accept /data/img2/x.
        if (!rutaCarpeta.endsWith(File.separator)) {
            rutaCarpeta = rutaCarpeta + File.separator;
        }
        // Both sides are canonical, so this string test compares resolved paths.
        if (!destino.getPath().startsWith(rutaCarpeta)) {
            throw new IOException("Ruta fuera de la carpeta de destino: " + fileName);
        }
        return destino;
    }

    /**
     * Languages take no language segment and cause no counter reset. On a non-success HTTP status
     * Retrofit gives a null body, so nothing is saved and nothing is logged.
     */
    public static void consultarIdiomasRest() {
        String lastCheckDate = String.valueOf(ConfigSingleton.getInstancia().getLastUpdateIdioma());
        RestClient.getApiService().obtenerIdiomas(lastCheckDate).enqueue(new Callback<List_Idioma>() {
            @Override
            public void onResponse(Call<List_Idioma> call, Response<List_Idioma> response) {
                if(response.body() != null) {
                    response.body().saveToDB();
                }
            }
            @Override
            public void onFailure(Call<List_Idioma> call, Throwable t) {
                Log.e(TAG, "Error : " + t.getMessage());
            }
        });
    }

    public static void consultarServicioRest() {
        // Reset before any call is queued, so the count for this round starts at zero; the
        // callbacks run later.
        ConfigSingleton.getInstancia().setContadorTablas(0);//RESETEAMOS EL CONTADOR DE TABLAS VERIFICADAS

        ConfigSingleton singleton = ConfigSingleton.getInstancia();
        final String idioma = singleton.getIdioma();

        // Each table's time is read once here and sent as its decimal string, e.g. 0 becomes "0";
        // parameters go without the language.
        final String lastCheckDateGuia = String.valueOf(singleton.getLastUpdateGuia());
        final String lastCheckDateGuiaDetalle = String.valueOf(singleton.getLastUpdateGuiaDetalle());
        final String lastCheckDateGuiaSaberMas = String.valueOf(singleton.getLastUpdateGuiaSaberMas());
        final String lastCheckDateGuiaSaberMasDetalle = String.valueOf(singleton.getLastUpdateGuiaSaberMasDetalle());
        final String lastCheckDateMenu = String.valueOf(singleton.getLastUpdateMenu());
        final String lastCheckDateParametro = String.valueOf(singleton.getLastUpdateParametros());
        final String lastCheckDatePoi = String.valueOf(singleton.getLastUpdatePoi());

        // The seven requests are queued independently, and their responses may arrive in any
        // order. Each non-null body goes to its ConfigSingleton setter; on a failure or a null
        // body that setter is not called.
        RestClient.getApiService().obtenerGuias(lastCheckDateGuia, idioma).enqueue(new Callback<List_Guia>() {
            @Override
            public void onResponse(Call<List_Guia> call, Response<List_Guia> response) {
                if(response.body() != null) {
                    ConfigSingleton.getInstancia().setListaGuiasRest(response.body());
                }
            }
            @Override
            public void onFailure(Call<List_Guia> call, Throwable t) {
                Log.e(TAG, "Error : " + t.getMessage());
            }
        });

        RestClient.getApiService().obtenerGuiasDetalle(lastCheckDateGuiaDetalle, idioma).enqueue(new Callback<List_GuiaDetalle>() {
            @Override
            public void onResponse(Call<List_GuiaDetalle> call, Response<List_GuiaDetalle> response) {
                if(response.body() != null) {
                    ConfigSingleton.getInstancia().setListaGuiasDetalleRest(response.body());
                }
            }
            @Override
            public void onFailure(Call<List_GuiaDetalle> call, Throwable t) {
                Log.e(TAG, "Error : " + t.getMessage());
            }
        });

        RestClient.getApiService().obtenerGuiasSaberMas(lastCheckDateGuiaSaberMas, idioma).enqueue(new Callback<List_GuiaSaberMas>() {
            @Override
            public void onResponse(Call<List_GuiaSaberMas> call, Response<List_GuiaSaberMas> response) {
                if(response.body() != null) {
                    ConfigSingleton.getInstancia().setListaGuiasSaberMasRest(response.body());
                }
            }
            @Override
            public void onFailure(Call<List_GuiaSaberMas> call, Throwable t) {
                Log.e(TAG, "Error : " + t.getMessage());
            }
        });

        RestClient.getApiService().obtenerGuiasSaberMasDetalle(lastCheckDateGuiaSaberMasDetalle, idioma).enqueue(new Callback<List_GuiaSaberMasDetalle>() {
            @Override
            public void onResponse(Call<List_GuiaSaberMasDetalle> call, Response<List_GuiaSaberMasDetalle> response) {
                if(response.body() != null) {
                    ConfigSingleton.getInstancia().setListaGuiasSaberMasDetalleRest(response.body());
                }
            }
            @Override
            public void onFailure(Call<List_GuiaSaberMasDetalle> call, Throwable t) {
                Log.e(TAG, "Error : " + t.getMessage());
            }
        });

        RestClient.getApiService().obtenerPois(lastCheckDatePoi, idioma).enqueue(new Callback<List_Poi>() {
            @Override
            public void onResponse(Call<List_Poi> call, Response<List_Poi> response) {
                if(response.body() != null) {
                    ConfigSingleton.getInstancia().setListaPoisRest(response.body());
                }
            }
            @Override
            public void onFailure(Call<List_Poi> call, Throwable t) {
                Log.e(TAG, "Error : " + t.getMessage());
            }
        });

        RestClient.getApiService().obtenerMenus(lastCheckDateMenu, idioma).enqueue(new Callback<List_Menu>() {
            @Override
            public void onResponse(Call<List_Menu> call, Response<List_Menu> response) {
                if(response.body() != null) {
                    ConfigSingleton.getInstancia().setListaMenusRest(response.body());
                }
            }
            @Override
            public void onFailure(Call<List_Menu> call, Throwable t) {
                Log.e(TAG, "Error : " + t.getMessage());
            }
        });

        RestClient.getApiService().obtenerParametros(lastCheckDateParametro).enqueue(new Callback<List_Parametros>() {
            @Override
            public void onResponse(Call<List_Parametros> call, Response<List_Parametros> response) {
                if(response.body() != null) {
                    ConfigSingleton.getInstancia().setListaParametrosRest(response.body());
                }
            }
            @Override
            public void onFailure(Call<List_Parametros> call, Throwable t) {
                Log.e(TAG, "Error : " + t.getMessage());
            }
        });

    }

    /**
     * Downloads through RestClient and writes the bytes to the path archivoDestino gives for
     * fileName, overwriting any file already there.
     */
    public static void consultarImagenRest(final String fileName) {
        RestClient.getApiService().obtenerImagen(fileName).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    byte[] fileReader = new byte[4096];
                    // Returning here still runs the finally block, which finds both streams null
                    // and closes nothing.
                    if(response.body() == null) {
                        return;
                    }
                    // Checked before the file is opened, so a name that escapes the folder raises
                    // IOException, is logged, and creates no file.
                    File destino = archivoDestino(fileName);
                    is = response.body().byteStream();
                    fos = new FileOutputStream(destino);
                    // Copies up to 4096 bytes per read until read returns -1 at end of stream.
                    while (true) {
                        int read = is.read(fileReader);
                        if (read == -1) {
                            break;
                        }
                        fos.write(fileReader, 0, read);
                    }
                    fos.flush();
                } catch (IOException e) {
                    // Errors are logged at debug level only; bytes already written stay in the
                    // file.
                    Log.d(TAG, e.getMessage());
                } finally {
                    // Runs on every path, including the early return, closing whichever streams
                    // were opened.
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        Log.d(TAG, "Error: " + e.getMessage());
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "Error : " + t.getMessage());
            }
        });
    }

    /**
     * Same download steps as consultarImagenRest, but the request goes through RestClientBaronha,
     * whose base URL is getBaseUrl2; the file still lands under the getBaseImg folder.
     */
    public static void consultarAudioGuiaRest(final String fileName) {
        RestClientBaronha.getApiService().obtenerAudioGuia(fileName).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    byte[] fileReader = new byte[4096];
                    if(response.body() == null) {
                        return;
                    }
                    File destino = archivoDestino(fileName);
                    is = response.body().byteStream();
                    fos = new FileOutputStream(destino);
                    while (true) {
                        int read = is.read(fileReader);
                        if (read == -1) {
                            break;
                        }
                        fos.write(fileReader, 0, read);
                    }
                    fos.flush();
                } catch (IOException e) {
                    Log.d(TAG, e.getMessage());
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        Log.d(TAG, "Error: " + e.getMessage());
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "Error : " + t.getMessage());
            }
        });
    }

}
