package kz.dorvotia.ordasatu.models.auth;

/**
 * Request body only; the field names phone, code and password become the JSON keys.
 */
public class RecoveryPassword {
    private String phone;
    private int code;
    private String password;

    public RecoveryPassword(String phone, int code, String password) {
        this.phone = phone;
        this.code = code;
        this.password = password;
    }
}
