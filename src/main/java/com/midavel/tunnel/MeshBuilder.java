/*
 * Callers must call begin(), then vertex() and index() as needed, then end() for each group, and
 * call flush() only after the last end(). Each method checks the building flag and throws
 * IllegalStateException when this order is broken. index() turns group-local indices into
 * buffer-wide ones by adding indexOffset, the number of vertices in earlier groups. This lets
 * every group number its vertices from 0, so several groups share one upload.
 */
package com.midavel.tunnel;

/**
 * Packs several begin/end groups into one vertex buffer and one index buffer, which flush
 * uploads.
 */
public final class MeshBuilder {

	private boolean							building	= false;
	private com.midavel.ag.graphics.h		mesh;
	// 每个顶点 7 个 float：位置、法线、颜色
	private float[]							vertices;
	private short[]							indices;
	/**
	 * Float position where the current group's vertices start; end() advances it by 7 floats per
	 * vertex.
	 */
	private int								vertexOffset;
	private int								verticesPerMesh;
	/**
	 * Number of vertices in finished groups; it is added to every index of the current group.
	 */
	private int								indexOffset;
	private int								indicesPerMesh;

	public MeshBuilder() {
		com.midavel.ag.graphics.t attributes = new com.midavel.ag.graphics.t( new com.midavel.ag.graphics.s( 0 , 3 , "a_position" ) , new com.midavel.ag.graphics.s( 2 , 3 , "a_normal" ) , new com.midavel.ag.graphics.s( 5 , 4 , "a_color" ) );
		// 3360 floats are 480 vertices of 7 floats. One Tunnel.render uses 120 vertices and up to
		// 144 of the 576 indices, so four fit before flush.
		vertices = new float[3360];
		indices = new short[576];
		mesh = new com.midavel.ag.graphics.h( attributes );
		vertexOffset = 0;
		indicesPerMesh = 0;
	}

	/** Begins a new group of vertices */
	public final void begin() {
		if( building ) throw new IllegalStateException( "you have to call end() first" );
		
		building = true;
		verticesPerMesh = 0;
	}

	public final void end() {
		if( !building ) throw new IllegalStateException( "begin() must be called before end()." );
		building = false;
		indexOffset += verticesPerMesh;
		// Example: a finished group of 120 vertices moves indexOffset up by 120 and vertexOffset
		// up by 840.
		vertexOffset += verticesPerMesh * 7;
	}

	public final void vertex( float x , float y , float z , float nx , float ny , float nz , float c ) {
		if( !building ) throw new IllegalStateException( "call begin() first." );
		int attrStartIndex = verticesPerMesh * 7;
		vertices[vertexOffset + attrStartIndex + 0] = x;
		vertices[vertexOffset + attrStartIndex + 1] = y;
		vertices[vertexOffset + attrStartIndex + 2] = z;
		vertices[vertexOffset + attrStartIndex + 3] = nx;
		vertices[vertexOffset + attrStartIndex + 4] = ny;
		vertices[vertexOffset + attrStartIndex + 5] = nz;
		vertices[attrStartIndex + vertexOffset + 6] = c;
		++verticesPerMesh;
	}

	public final void index( int[] indices , int count ) {
		
		if( !building ) throw new IllegalStateException( "call begin() first." );
		for( int i = 0; i < count; ++i ) {
			// The check is against vertices already added to this group, so vertex() calls must
			// come before the index() call that refers to them.
			if( indices[i] >= verticesPerMesh ) throw new IllegalStateException( "index great than vertex." );
			// Example: local index 5 in the second 120-vertex group is stored as 125.
			this.indices[indicesPerMesh++] = (short)( indexOffset + indices[i] );
		}
	}

	public final void flush() {
		if( building ) throw new IllegalStateException( "end() must be called before flush()." );
		// The whole vertex array is passed; the index upload and the count use only the
		// indicesPerMesh entries written since the last rewind.
		mesh.a( vertices );
		mesh.a( indices , indicesPerMesh );
		mesh.a( indicesPerMesh );
		vertexOffset = 0;
		indicesPerMesh = 0;
		indexOffset = 0;
	}

	/**
	 * Rewinds the same offsets as flush() but uploads nothing, so every queued group is dropped.
	 */
	public final void clearBuffers() {
		vertexOffset = 0;
		indicesPerMesh = 0;
		indexOffset = 0;
	}

}
