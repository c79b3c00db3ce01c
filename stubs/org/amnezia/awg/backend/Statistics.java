// Stand-in for the awg tunnel library's org.amnezia.awg.backend.Statistics (not served): traffic
// counters, of which nothing here is read; the constructor is package-private as in the library.
package org.amnezia.awg.backend;

public class Statistics {
    Statistics() {
    }
}
