package app.auth;

import java.util.function.Consumer;

/**
 * 处理器调用相关
 */
public final class ConsumerCaller {

    /**
     * 调用Consumer.
     * @param consumer 要调用的消费者。
     * @param data 数据。
     */
    public static void call(final Consumer consumer, final Object data) {
        consumer.accept(data);
    }
}
