// Stand-in for the effects SDK's RenderResult, which the filter callbacks only hand on. The GL pipeline is
// a renderer and is not rebuilt here.
package com.talvetra.doki.model;

public class RenderResult {
}
