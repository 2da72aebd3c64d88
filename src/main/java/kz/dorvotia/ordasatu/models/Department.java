/*
 * Gson model of one department: a numeric id under the JSON key "depId" and its staff under
 * "employees".
 */
package kz.dorvotia.ordasatu.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Отдел
 */
public class Department {

    @SerializedName("depId")
    @Expose
    private int depId;
    /**
     * Starts as an empty list, so a department whose JSON lacks "employees" still returns a
     * non-null list. The setter can replace it with any list, null included.
     */
    @SerializedName("employees")
    @Expose
    private List<Emploee> employees = new ArrayList<>();

    /**
     * ИД отдела
     */
    public int getDepId() {
        return depId;
    }

    /**
     * ИД отдела
     */
    public void setDepId(int depId) {
        this.depId = depId;
    }

    /**
     * Массив сотрудников
     */
    public List<Emploee> getEmployees() {
        return employees;
    }

    /**
     * Массив сотрудников
     */
    public void setEmployees(List<Emploee> employees) {
        this.employees = employees;
    }

}
