package app.auth;

public interface ServiceMarker extends ResultProvider4 {}
