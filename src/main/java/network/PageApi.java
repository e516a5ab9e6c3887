package network;

import rxjava.Single;

import network.response.StandardResponse;

import wallet.model.Page;

import http.GET;
import http.Path;

public interface PageApi {
    @GET("page/{module}")
    Single<StandardResponse<Page>> getPage(@Path("module") String module);
}
