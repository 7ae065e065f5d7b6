/*
 * Builds one shared Retrofit API proxy when the class is first loaded, from ConfigSingleton's
 * getBaseUrl, and hands it out through getApiService.
 */
package com.renlador.turismoapps.rest;

import com.renlador.turismoapps.helper.ConfigSingleton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    private static API REST_CLIENT;

    static {
        // Runs once per class load, so a base URL changed later is not seen; Retrofit rejects a
        // base URL not ending in "/", which would surface here as an initializer error.
        setupRestClient();
    }

    private RestClient() {
    }

    public static API getApiService() {
        return REST_CLIENT;
    }

    private static void setupRestClient() {
        OkHttpClient okClient = new OkHttpClient();
        Gson gson = new GsonBuilder()
                .create();
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(ConfigSingleton.getInstancia().getBaseUrl())
                .client(okClient);

        Retrofit retrofit = builder.build();
        REST_CLIENT = retrofit.create(API.class);
    }

}
