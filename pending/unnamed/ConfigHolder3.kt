/*
 * Wraps a single ConfigData value as a read-only property.
 */
package unnamed

class ConfigHolder3(val config: ConfigData)
