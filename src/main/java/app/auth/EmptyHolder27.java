package app.auth;

/**
 * 空的佔位符類。
 */
public final class EmptyHolder27 {
}
