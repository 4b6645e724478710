package com.talnerix.model.pay.alipay;

/**
 * The result string the Alipay pay call returns, "resultStatus={9000};memo={...};result={...}",
 * split into its parts. A part that is missing stays null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus={") && part.endsWith("}")) {
                resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
            } else if (part.startsWith("result={") && part.endsWith("}")) {
                result = part.substring("result={".length(), part.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
