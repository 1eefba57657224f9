/*
 * Marker interface that adds nothing to the base pipeline control contract.
 */
package com.dorviria.pub.controller;

public interface SimplePipelineControl extends PipelineControl  {

}
