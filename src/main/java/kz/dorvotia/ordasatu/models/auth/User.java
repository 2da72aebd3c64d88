package kz.dorvotia.ordasatu.models.auth;

/**
 * The signed-in user; no setters, the values come from deserializing the keys of the same names.
 */
public class User {
    private String name;
    private String phone;
    private String email;
    private String iin;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getIin() {
        return iin;
    }
}
