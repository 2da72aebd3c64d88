/*
 * Request body pairing a phone with its numeric confirmation code.
 */
package kz.dorvotia.ordasatu.models.auth;

public class ConfirmPhone {
    private String phone;
    private int code;

    public ConfirmPhone(String phone, int code) {
        this.phone = phone;
        this.code = code;
    }
}
