// Stands in for androidx.camera:camera-core (Android), UseCase: what a camera is bound with.
package androidx.camera.core;

public abstract class UseCase {
}
