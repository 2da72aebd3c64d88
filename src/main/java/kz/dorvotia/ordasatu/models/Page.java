package kz.dorvotia.ordasatu.models;

/**
 * Страница (getAbout); no caller reads its content.
 */
public class Page {
}
