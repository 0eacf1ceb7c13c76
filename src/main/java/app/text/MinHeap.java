/*
 * Builds a binary min-heap of HeapNode entries keyed by frequency, one entry for each nonzero
 * count in the input array. The constructor fills the leaves and heapifies them bottom-up. After
 * that, pop removes the smallest entry each time, moving the last entry to the root and sifting it
 * down.
 */
package app.text;

public class MinHeap {
    public HeapNode[] heap;
    public int size = 0;

    public MinHeap(short[] counts, int maxSymbol) throws ProtocolException {
        // Capacity is maxSymbol, so the count of nonzero entries in counts must not exceed it.
        this.heap = new HeapNode[maxSymbol];
        this.size = 0;

        // Build initial leaf nodes
        for (int i = 0; i < counts.length; i++) {
            short freq = counts[i];
            if (freq != 0) {
                this.heap[this.size++] = new HeapNode(freq, i);
            }
        }

        // Need at least two nonzero entries
        int elementCount = this.size;
        // Fewer than two nonzero counts is rejected with code 132.
        if (elementCount < 2) {
            throw new ProtocolException(132, ErrorMessages.get(0, 23, 15));
        }

        // Heapify: sift down all non-leaf nodes
        for (int k = (elementCount / 2) - 1; k >= 0; k--) {
            siftDown(k);
        }
    }

    public final void siftDown(int nodeIdx) {
        // Children sit at 2i+1 and 2i+2: left becomes 2*nodeIdx+1, and right becomes 2*nodeIdx+2
        // after the later add of 2.
        int right = nodeIdx * 2;
        int left = right + 1;
        int count = this.size;
        // 50000000 stands in for a missing child so that it never wins the comparison.
        int freqRight = 50000000;
        int freqLeft = (left < count) ? this.heap[left].key : 50000000;

        right += 2;
        if (right < count) {
            freqRight = this.heap[right].key;
        }

        // smallest of node and left child
        int smaller = left;
        // Ties keep the parent, so equal keys do not trigger a swap.
        if (freqLeft >= this.heap[nodeIdx].key) {
            smaller = nodeIdx;
        }

        int targetIdx = right;
        if (freqRight >= this.heap[smaller].key) {
            targetIdx = smaller;
        }

        if (targetIdx != nodeIdx) {
            HeapNode temp = this.heap[nodeIdx];
            this.heap[nodeIdx] = this.heap[targetIdx];
            this.heap[targetIdx] = temp;

            // Recurses only after a swap; each level moves down one step until the node is no
            // larger than its children.
            siftDown(targetIdx);
        }
    }

    public HeapNode pop() throws ProtocolException {
        if (this.size < 1) {
            throw new ProtocolException(null, 199,
                    StringDecoder2.decode("", 23, 31, 10));
        }

        HeapNode root = this.heap[0];
        int remaining = this.size - 1;
        // The last entry moves to the root; with one element it overwrites itself and size becomes
        // 0.
        this.heap[0] = this.heap[remaining];
        this.size = remaining;

        siftDown(0);
        return root;
    }

}
