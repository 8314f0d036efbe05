package com.mimetra.pashupatimitra.utils;

import com.mimetra.pashupatimitra.api.ApiErrorDTO;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Reads the error body of a response with the Retrofit instance's converter.
 */
public class ErrorUtils {

    /**
     * A missing or unreadable error body gives an ApiErrorDTO with no message.
     */
    public static ApiErrorDTO parseError(Retrofit retrofit, Response<?> response) {
        Converter<ResponseBody, ApiErrorDTO> converter = retrofit.responseBodyConverter(ApiErrorDTO.class, new Annotation[0]);
        try {
            return converter.convert(response.errorBody());
        } catch (Exception e) {
            return new ApiErrorDTO();
        }
    }
}
