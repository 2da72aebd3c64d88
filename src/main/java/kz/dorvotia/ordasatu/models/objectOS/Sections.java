package kz.dorvotia.ordasatu.models.objectOS;

/**
 * Массив секций (getSections); no caller reads its content.
 */
public class Sections {
}
