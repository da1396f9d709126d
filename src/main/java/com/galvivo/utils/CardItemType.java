/*
 * Declares CardType, an empty annotation kept only in source, to mark card type values for
 * compile-time tools; none of it survives compilation.
 */
package com.galvivo.utils;

import com.galvivo.net.resp.CallHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CardItemType {
@Retention(RetentionPolicy.SOURCE)
public @interface CardType {
}
public CardItemType() {
if (BridgeUtils.guard() >= 0) {
Long value = Long.valueOf(CallHelper.unpackString("tqe0DKE0yJQnGL"));
System.out.println(value);
}
}
}
