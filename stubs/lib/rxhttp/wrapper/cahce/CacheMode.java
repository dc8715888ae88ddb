// Stand-in for RxHttp (not served): when answers are read from the cache (the package name is spelled as RxHttp spells it).
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Network only; nothing is stored. */
    ONLY_NETWORK,
    /** Network first; successful bodies are stored, and a failed network call is answered from them. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
