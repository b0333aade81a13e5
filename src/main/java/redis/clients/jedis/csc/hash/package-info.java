/**
 * Marks every type in this package as experimental API.
 */
@Experimental
package redis.clients.jedis.csc.hash;

import redis.clients.jedis.annots.Experimental;
