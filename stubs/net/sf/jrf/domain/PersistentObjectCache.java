// Stand-in for the persistence framework's class net.sf.jrf.domain.PersistentObjectCache (see
// README). It keeps each domain's cache settings; the stand-in caches nothing, so every read goes
// to the table.
package net.sf.jrf.domain;

import java.util.HashMap;
import java.util.Map;

public class PersistentObjectCache {

  private static final Map<Class<?>, Boolean> CACHE_ALL = new HashMap<>();
  private static final Map<Class<?>, Integer> MAX_CACHE_SIZE = new HashMap<>();

  private PersistentObjectCache() {
  }

  public static synchronized void setCacheAll(Class<?> domainClass, boolean cacheAll) {
    CACHE_ALL.put(domainClass, cacheAll);
  }

  public static synchronized void setMaxCacheSize(Class<?> domainClass, int maxCacheSize) {
    MAX_CACHE_SIZE.put(domainClass, maxCacheSize);
  }
}
