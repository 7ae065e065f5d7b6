/*
 * Builds one shared Retrofit API proxy at class load from ConfigSingleton's getBaseUrl2;
 * RestManager uses it for audio downloads.
 */
package com.renlador.turismoapps.rest;

import com.renlador.turismoapps.helper.ConfigSingleton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClientBaronha {

    private static API REST_CLIENT;

    static {
        // Runs once per class load, so later base URL changes are not seen; a base URL without a
        // trailing "/" fails here as an initializer error.
        setupRestClient();
    }

    private RestClientBaronha() {}

    public static API getApiService() {
        return REST_CLIENT;
    }

    private static void setupRestClient() {
        OkHttpClient okClient = new OkHttpClient();
        Gson gson = new GsonBuilder()
                .create();
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(ConfigSingleton.getInstancia().getBaseUrl2())
                .client(okClient);

        Retrofit retrofit = builder.build();
        REST_CLIENT = retrofit.create(API.class);
    }

}
