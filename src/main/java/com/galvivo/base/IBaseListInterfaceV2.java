/*
 * Extends the list contract with an API path and a parser that turns an ApiResult into card items.
 */
package com.galvivo.base;

import com.base.model.proto.ApiResultProto;
import com.galvivo.adapter.core.CardItemData;

import java.util.List;

public interface IBaseListInterfaceV2 extends IBaseListInterface {
    String getApiPath();

    List<CardItemData> parseCards(ApiResultProto.ApiResult apiResult);
}
