/*
 * Request body carrying a phone and a password, sent by both login and register.
 */
package kz.dorvotia.ordasatu.models.auth;

public class LoginPswd {
    private String phone;
    private String password;

    public LoginPswd(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
