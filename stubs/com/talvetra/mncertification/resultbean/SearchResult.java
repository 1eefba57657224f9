// Stand-in for the face-certification SDK's result bean (com.talvetra.mncertification.resultbean):
// the outcome of a face search, as SearchCallback receives it.
package com.talvetra.mncertification.resultbean;

public class SearchResult {
}
