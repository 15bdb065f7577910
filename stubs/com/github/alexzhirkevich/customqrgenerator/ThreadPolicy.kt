// Stand-in for custom-qr-generator's ThreadPolicy: the thread policy of a generator.
package com.github.alexzhirkevich.customqrgenerator

/** How many threads a generator may draw with. The stand-in keeps it and draws on one thread. */
enum class ThreadPolicy { SingleThread, DoubleThread, QuadThread }
