@file:JvmName("mp4")

package unnamed

/**
 * The native phone-number library, loaded and checked once by ServiceFactory (kind 2), which reads
 * the library name under this file's class lock.
 */
internal val phoneNumberLibrary: LibPhoneNumberBindings by lazy { ServiceFactory(2).invoke() as LibPhoneNumberBindings }
