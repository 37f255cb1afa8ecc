package com.google.android.gms.common.internal;

import models.PaymentIntentData;
import models.PaymentMethodData;
import models.SetupIntentData;
import results.ResultMap;

/**
 * Static helpers merged into one class. The b1, c1 and d1 mappers turn the payment models into the
 * bridge's result maps, one key per model field.
 */
public final class x_2 {
    public static ResultMap b1(PaymentIntentData intent) {
        ResultMap map = new ResultMap();
        map.put("id", intent.id);
        map.put("amount", intent.amount);
        map.put("currency", intent.currency);
        map.put("status", intent.status);
        map.put("clientSecret", intent.clientSecret);
        map.put("paymentMethodId", intent.paymentMethodId);
        return map;
    }

    public static ResultMap c1(PaymentMethodData method) {
        ResultMap map = new ResultMap();
        map.put("id", method.id);
        map.put("type", method.type);
        map.put("customerId", method.customerId);
        map.put("livemode", method.livemode);
        return map;
    }

    public static ResultMap d1(SetupIntentData intent) {
        ResultMap map = new ResultMap();
        map.put("id", intent.id);
        map.put("status", intent.status);
        map.put("clientSecret", intent.clientSecret);
        map.put("paymentMethodId", intent.paymentMethodId);
        map.put("usage", intent.usage);
        return map;
    }
}
