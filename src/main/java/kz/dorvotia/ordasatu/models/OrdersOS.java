package kz.dorvotia.ordasatu.models;

/**
 * Заявки на помещения (getOrders); no caller reads its content.
 */
public class OrdersOS {
}
