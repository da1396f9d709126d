package com.galvivo.net;

import com.base.model.proto.ApiResultProto;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * The protobuf API: a POST of form parameters to a path the caller gives, answered by an
 * ApiResult.
 */
public class BaseDataApi {
    private final BaseApiService service;

    BaseDataApi(BaseApiService service) {
        this.service = service;
    }

    public Flowable<ApiResultProto.ApiResult> request(String path, Map<String, ?> headers, Map<String, ?> params) {
        return service.postProto(path, headers, BaseApiService.formBody(params));
    }
}
