/*
 * Declares the Retrofit endpoints of the sync service; Retrofit builds an implementation from a
 * base URL. Timestamped calls put the stored last-update time in the {fecha} path segment, most
 * also take a language, and their JSON bodies are parsed into the List_* wrappers. Image and audio
 * calls return the raw ResponseBody stream.
 */
package com.renlador.turismoapps.rest;

import com.renlador.turismoapps.pojos.List_Guia;
import com.renlador.turismoapps.pojos.List_GuiaDetalle;
import com.renlador.turismoapps.pojos.List_GuiaSaberMas;
import com.renlador.turismoapps.pojos.List_GuiaSaberMasDetalle;
import com.renlador.turismoapps.pojos.List_Idioma;
import com.renlador.turismoapps.pojos.List_Menu;
import com.renlador.turismoapps.pojos.List_Parametros;
import com.renlador.turismoapps.pojos.List_Poi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface API {

    /**
     * Languages and parameters take no language segment and keep a trailing slash after {fecha}.
     */
    @GET("WSIdioma/getIdioma/{fecha}/")
    Call<List_Idioma> obtenerIdiomas(@Path("fecha") String paramsTimestamp);

    @GET("WSGuias/getGuias/{fecha}/{idioma}")
    Call<List_Guia> obtenerGuias(@Path("fecha") String paramsTimestamp, @Path("idioma") String idioma);

    @GET("WSGuias/getGuiasDetalle/{fecha}/{idioma}")
    Call<List_GuiaDetalle> obtenerGuiasDetalle(@Path("fecha") String paramsTimestamp, @Path("idioma") String idioma);

    @GET("WSGuias/getGuiasSaberMas/{fecha}/{idioma}")
    Call<List_GuiaSaberMas> obtenerGuiasSaberMas(@Path("fecha") String paramsTimestamp, @Path("idioma") String idioma);

    @GET("WSGuias/getGuiasSaberMasDetalle/{fecha}/{idioma}")
    Call<List_GuiaSaberMasDetalle> obtenerGuiasSaberMasDetalle(@Path("fecha") String paramsTimestamp, @Path("idioma") String idioma);

    @GET("WSPOIS/getPOIs/{fecha}/{idioma}")
    Call<List_Poi> obtenerPois(@Path("fecha") String paramsTimestamp, @Path("idioma") String idioma);

    @GET("WSImages/getImage/{imageName}")
    Call<ResponseBody> obtenerImagen(@Path("imageName") String imageName);

    @GET("WSAudioGuia/getAudio/{audioName}")
    Call<ResponseBody> obtenerAudioGuia(@Path("audioName") String audioName);

    @GET("WSMenu/getMenu/{fecha}/{idioma}")
    Call<List_Menu> obtenerMenus(@Path("fecha") String paramsTimestamp, @Path("idioma") String idioma);

    @GET("WSParametros/getParametros/{fecha}/")
    Call<List_Parametros> obtenerParametros(@Path("fecha") String paramsTimestamp);

}
