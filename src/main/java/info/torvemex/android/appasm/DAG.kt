/*
 * Directed graph over integer node ids, each node holding its predecessor and successor sets in a
 * SparseArray. Edges are kept on both ends, so addEdge and removeEdge update two nodes and
 * contains checks both. substract builds a new graph induced by a node subset and wires its entry
 * and exit nodes to the reserved source and sink ids.
 */
package info.torvemex.android.appasm

import android.util.SparseArray

class DAG {

    companion object {
        /**
         * Ids 0 and 1 are reserved for the endpoints that substract adds.
         */
        const val SOURCE_NODE = 0
        const val SINK_NODE = 1
    }

    class Node(
        val previous: MutableSet<Int> = mutableSetOf(),
        val next: MutableSet<Int> = mutableSetOf()
    ) {
        /**
         * These share the mutable sets, so they show later edits.
         */
        val previousCopy: Set<Int> = previous
        val nextCopy: Set<Int> = next

        override fun toString(): String {
            return "Node(next=${nextCopy})"
        }

    }

    private val nodeList = SparseArray<Node>()

    // returns the value stored under key, storing defaultValue() there first if absent
    private fun <V> SparseArray<V>.getOrPut(key: Int, defaultValue: () -> V): V {
        var value = get(key)
        if (value == null) {
            value = defaultValue()
            put(key, value)
        }
        return value
    }

    fun addEdge(i: Int, j: Int) {
        val nodeI = nodeList.getOrPut(i) {
            Node()
        }
        val nodeJ = nodeList.getOrPut(j) {
            Node()
        }
        nodeI.next.add(j)
        nodeJ.previous.add(i)
    }

    fun removeEdge(i: Int, j: Int) {
        // Missing nodes are created even when removing, so the node then appears in loop.
        val nodeI = nodeList.getOrPut(i) {
            Node()
        }
        val nodeJ = nodeList.getOrPut(j) {
            Node()
        }
        nodeI.next.remove(j)
        nodeJ.previous.remove(i)
    }

    fun contains(i: Int, j: Int): Boolean {
        val nodeI = nodeList[i]
        val nodeJ = nodeList[j]
        if (nodeI != null && nodeI.next.contains(j) && nodeJ != null && nodeJ.previous.contains(i)) {
            return true
        }
        return false
    }

    fun get(i: Int): Node? {
        return nodeList[i]
    }

    fun loop(block: (Int) -> Unit) {
        // SparseArray keeps keys sorted, so ids are visited in ascending order.
        for (i in 0 until nodeList.size()) {
            val key = nodeList.keyAt(i)
            block(key)
        }
    }

    fun substract(subset: HashSet<Int>): DAG {
        val retValue = DAG()
        for (i in subset) {
            val node = nodeList[i]
            if (node != null) {
                // Edges leaving the subset are dropped.
                node.next.forEach {
                    if (subset.contains(it)) {
                        retValue.addEdge(i, it)
                    }
                }
            }
        }
        for (i in subset) {
            // Creates nodes for members with no edges, which then get both endpoints, e.g. lone
            // node 7 gives SOURCE→7→SINK.
            val node = retValue.nodeList.getOrPut(i) {
                Node()
            }
            // from source node
            if (node.previous.size == 0) {
                retValue.addEdge(SOURCE_NODE, i)
            }
            // to sink node
            if (node.next.size == 0) {
                retValue.addEdge(i, SINK_NODE)
            }
        }
        return retValue
    }

}
