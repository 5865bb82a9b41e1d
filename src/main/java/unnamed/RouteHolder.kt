/*
 * Keeps a RegexPattern handler; the map argument is accepted but not stored.
 */
package unnamed

import java.util.LinkedHashMap

class RouteHolder(@JvmField val handler: RegexPattern, map: LinkedHashMap<Any?, Any?>)
