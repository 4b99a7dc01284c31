/*
 * Sends each request down the OkHttp chain up to three times, counting both non-2xx responses and
 * IOExceptions as failed attempts. It returns the first success, or the outcome of the last
 * attempt.
 */
package com.e.syncconnect.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

    public class RetryInterceptor implements Interceptor {
        private int maxRetries = 3;

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response=null;
            boolean shouldRetry = true;
            // count attempts per request
            int retryCount = 0;
            while (retryCount<maxRetries && shouldRetry){
                try {
                    response = chain.proceed(request);
                    // isSuccessful covers only codes 200 to 299, so a 500 response also uses up an
                    // attempt.
                    shouldRetry =!response.isSuccessful();
                    if (shouldRetry) {
                        retryCount++;
                        // release the failed response before trying again
                        if (retryCount < maxRetries) {
                            response.close();
                        }
                    }
                }catch (IOException e)
                {
                    retryCount++;
                    // Example: IOException, then 500, then IOException rethrows; IOException,
                    // IOException, then 500 returns that 500 response.
                    if(retryCount==maxRetries)
                    {
                        throw e;
                    }
                }
            }

            return response;
        }
    }
