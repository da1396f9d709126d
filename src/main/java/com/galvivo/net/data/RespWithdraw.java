package com.galvivo.net.data;

public class RespWithdraw {

    private String amount;
    private double amountValue;
    private String fee;
    private String status;
    private int statusCode;
    private String time;
    private long timestamp;
    private String type;
    private int typeCode;

    public String getAmount() {
        return amount;
    }

    public double getAmountValue() {
        return amountValue;
    }

    public String getFee() {
        return fee;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTime() {
        return time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public int getTypeCode() {
        return typeCode;
    }
}
