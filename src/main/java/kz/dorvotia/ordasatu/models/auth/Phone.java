/*
 * Request body carrying only a phone, used by both resend endpoints.
 */
package kz.dorvotia.ordasatu.models.auth;

public class Phone {
    private String phone;

    public Phone(String phone) {
        this.phone = phone;
    }
}
