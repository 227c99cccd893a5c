package com.quatalio.trilateralshop.entity;

/**
 * EventBus message between screens: what happened (type) and its value (new avatar path, nick
 * name, phone, or a boolean flag).
 */
public class EventMessage<T> {

    public enum Type {
        AVATAR_UPDATE,
        NICK_NAME_UPDATE,
        RESULT_HEAD,
        UPDATE_USER,
        PHONE_UPDATE,
        PAY_CLOSE,
        ADDRESS_REFRESH,
        REAL_NAME_UPDATE
    }

    private Type type;
    private T data;

    public EventMessage(Type type, T data) {
        this.type = type;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
