/*
 * Opens the builder's file as an archive volume. A name ending in .zip.001 gives a SplitVolume
 * over the parts returned by SplitFiles.listParts. Any other name gives a SingleVolume that reads
 * the file through a RandomAccessFile.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class SplitZipFileOpener {
    public static ArchiveVolume openVolume(PipelineConfigBuilder pipelineConfigBuilder) throws IOException {
        if (pipelineConfigBuilder.file.getName().endsWith(".zip.001")) {
            File file = pipelineConfigBuilder.file;
            SplitVolume splitVolume = new SplitVolume();
            File[] parts = SplitFiles.listParts(file);
            splitVolume.fileSet = new SplitFileSet(parts, file);
            return splitVolume;
        }
        File file2 = pipelineConfigBuilder.file;
        boolean z = pipelineConfigBuilder.verbose;
        int lastPart = pipelineConfigBuilder.workManager.workDatabase;
        SingleVolume singleVolume = new SingleVolume();
        singleVolume.currentPart = 0;
        singleVolume.singleByte = new byte[1];
        // Opening in read mode throws FileNotFoundException, an IOException, when the file does
        // not exist.
        singleVolume.randomAccessFile = new RandomAccessFile(file2, "r");
        singleVolume.file = file2;
        singleVolume.splitArchive = z;
        singleVolume.lastPart = lastPart;
        // When verbose is set, the volume starts at lastPart instead of part 0; for example,
        // lastPart 3 makes currentPart 3.
        if (z) {
            singleVolume.currentPart = lastPart;
        }
        return singleVolume;
    }
}
