/*
 * Response holding a token string. It has no setter, so only deserialization fills it.
 */
package kz.dorvotia.ordasatu.models.auth;

public class Token {
    private String token;

    public String getToken() {
        return token;
    }
}
